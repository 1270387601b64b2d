/*
 * Person record that holds only a name. Its Bundle form always stores null for icon, uri and key,
 * and false for isBot and isImportant.
 */
package app.core;

import android.os.Bundle;

import java.util.Objects;

public final class NotificationPerson {
	public String name;

	public final Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putCharSequence("name", this.name);
		bundle.putBundle("icon", null);
		bundle.putString("uri", null);
		bundle.putString("key", null);
		bundle.putBoolean("isBot", false);
		bundle.putBoolean("isImportant", false);
		return bundle;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj != null && (obj instanceof NotificationPerson)) {
			NotificationPerson notificationPerson = (NotificationPerson) obj;
			// Names are compared after Objects.toString, so a null name equals the string "null".
			// The two Boolean.FALSE terms are always true.
			return Objects.equals(Objects.toString(this.name), Objects.toString(notificationPerson.name)) && Boolean.FALSE.equals(Boolean.FALSE) && Boolean.FALSE.equals(Boolean.FALSE);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes the name together with the same fixed null and false values that the bundle
		// writes.
		return Objects.hash(this.name, null, Boolean.FALSE, Boolean.FALSE);
	}
}
