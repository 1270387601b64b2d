/*
 * Success result carrying output data, equal to another only when both are this exact class with
 * equal data.
 */
package app.core;

public final class WorkSuccessResult extends DefaultStateFactory {
    public final OutputData result;

    public WorkSuccessResult(OutputData outputData) {
        this.result = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or a different class returns false before the data is compared.
        if (obj == null || WorkSuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.result.equals(((WorkSuccessResult) obj).result);
    }

    @Override
    public final int hashCode() {
        // Mixes in the class-name hash so that other result classes holding equal data tend to
        // hash differently.
        return this.result.hashCode() + (WorkSuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.result + '}';
    }
}
