package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;

/** Serializes a model of the given type by its fields only (declared in the type and its superclasses). */
public class TypeSerializeFilter implements PropertyPreFilter {
    private final Class<?> type;

    public TypeSerializeFilter(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {
        if (object == null || !type.isInstance(object)) {
            return true;
        }
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }
}
