package app.core;

import android.app.Person;

/**
 * Turns a NotificationPerson into the platform's Person (API 28 and later).
 */
public final class PersonConverter {

    private PersonConverter() {
    }

    public static Person toAndroidPerson(NotificationPerson person) {
        return new Person.Builder().setName(person.name).build();
    }
}
