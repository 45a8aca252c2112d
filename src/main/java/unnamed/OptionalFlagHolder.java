/*
 * Holds a name and a flag that may be unset: hasFlag tells unset apart from false, isFlagTrue
 * reads unset as false, and matchesName never matches a null or empty group name, even when name
 * is also empty.
 */
package unnamed;

import android.text.TextUtils;

public class OptionalFlagHolder {
    public String name;

    public Boolean flag;

    public boolean hasFlag() {
        return flag != null;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * 当前结构体是否是指定groupName的实例
     */
    public boolean matchesName(String groupName) {
        if (TextUtils.isEmpty(groupName)) return false;
        return TextUtils.equals(this.name, groupName);
    }

    public boolean isFlagTrue() {
        if (flag != null) return flag;
        return false;
    }
}
