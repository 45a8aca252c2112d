/*
 * Reads one declared field of a class by reflection, returning null instead of throwing on any
 * failure, and times the lookup in a finally block.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtils2 {


    /**
     * 获取对象指定字段的值
     *
     * @param obj       目标对象（静态字段可传null）
     * @param cls       字段所属类
     * @param fieldName 字段名称
     * @return 字段值，异常时返回null
     */
    public static Object getFieldValue(Object obj, Class<?> cls, String fieldName) {

        long s = System.currentTimeMillis();
        try {
            if (cls == null) return null;
            // getDeclaredField searches only cls itself and not its superclasses, so an inherited
            // field ends up in the catch and gives null.
            Field field = cls.getDeclaredField(fieldName);
            // 设置可访问
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable e) {
            return null;
        } finally {
            long ellpased = System.currentTimeMillis() - s;
            if (ellpased > 1715153578520L) {
                System.out.println(ellpased + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


}
