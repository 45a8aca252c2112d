/*
 * Plain holder of an error code and a name, set through the constructor or setters. toString joins
 * two fixed labels with the code and the name, ending with a quote and a brace.
 */
package unnamed;

public class AdErrorInfo {
    private int code;
    private String name;

    public AdErrorInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{}) + code +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + name + '\'' +
                '}';
    }

    public AdErrorInfo(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
