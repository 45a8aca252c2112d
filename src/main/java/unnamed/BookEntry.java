package unnamed;

/**
 * 登录（微信授权）的结果：结果码（size，0 成功）、提示（code）、授权信息（author 为令牌，title 为 unionId，
 * label 为 openId）、是否可用，以及用户资料（details）。
 */
public class BookEntry {
    private int size; // 结果码
    private String code; // 结果提示
    private String name;
    private String author; // 令牌
    private String title; // unionId
    private String label; // openId
    private boolean enabled; // 是否授权成功
    private Details details; // 用户资料

    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    /** 结果码为 0（授权成功）。 */
    public boolean isEmpty() { return size == 0; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public Details getDetails() { return details; }
    public void setDetails(Details details) { this.details = details; }

    /** 用户资料：性别（rank）、头像（signature）、昵称（version）。 */
    public static class Details {
        private int rank;
        private String signature;
        private String version;

        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        public String getSignature() { return signature; }
        public void setSignature(String signature) { this.signature = signature; }
        public String getVersion() { return version; }
        public void setVersion(String version) { this.version = version; }
    }
}
