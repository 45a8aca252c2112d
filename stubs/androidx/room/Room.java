// Stand-in for androidx.room's runtime (not served): builds a database class over Android's SQLite.
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            try {
                // Instantiates the given class itself, while Room instead loads the generated
                // implementation class named after it with the _Impl suffix.
                T database = klass.getDeclaredConstructor().newInstance();
                database.init(context, name);
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create " + klass.getName(), e);
            }
        }
    }
}
