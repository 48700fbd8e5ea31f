// Stand-in for Realm's RealmQuery (io.realm:realm-android): conditions are joined by "and", and or() joins
// what stands before it to what follows, as in Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> mRows;
    private final List<List<Condition>> mAnyOf = new ArrayList<>();

    private interface Condition {
        boolean matches(Object value);
    }

    RealmQuery(List<E> rows) {
        mRows = rows;
        mAnyOf.add(new ArrayList<Condition>());
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object fieldValue) {
                return Objects.equals(fieldValue, value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object fieldValue) {
                return Objects.equals(fieldValue, value);
            }
        });
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean matches(Object fieldValue) {
                if (fieldValue == null) {
                    return false;
                }
                return casing == Case.INSENSITIVE
                        ? fieldValue.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                        : fieldValue.toString().contains(value);
            }
        });
    }

    public RealmQuery<E> or() {
        mAnyOf.add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E row : mRows) {
            for (List<Condition> allOf : mAnyOf) {
                if (matchesAll(row, allOf)) {
                    results.add(row);
                    break;
                }
            }
        }
        return results;
    }

    private boolean matchesAll(E row, List<Condition> allOf) {
        for (Condition condition : allOf) {
            if (!condition.matches(row)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fields are looked up by reflection only when findAll runs, on the row's own class; a bad
     * name throws there, and only if rows exist, where Realm throws as the condition is added.
     */
    private RealmQuery<E> add(final String fieldName, final Condition condition) {
        mAnyOf.get(mAnyOf.size() - 1).add(new Condition() {
            @Override
            public boolean matches(Object row) {
                try {
                    Field field = row.getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return condition.matches(field.get(row));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
                }
            }
        });
        return this;
    }
}
