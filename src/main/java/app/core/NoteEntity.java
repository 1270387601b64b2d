package app.core;

/**
 * One row of the "drafts" table as NoteConstructorReference builds it: the two text columns and
 * the long column of the row.
 */
public final class NoteEntity {
    public final long timestamp;
    public final String id;
    public final String text;

    public NoteEntity(long timestamp, String id, String text) {
        this.timestamp = timestamp;
        this.id = id;
        this.text = text;
    }
}
