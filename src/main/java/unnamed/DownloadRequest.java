/*
 * Mutable holder for one update offer: its title, content, download URL, version code and name,
 * plus flags for forced, ignored, silent and install behaviour. Callers fill it through setters
 * and read it back through getters, and no field is validated or copied.
 */
package unnamed;

public class DownloadRequest {

  private String title;

  private String updateContent;

  private boolean forced;

  private String updateUrl;

  private int versionCode;

  private String versionName;

 /**
  * Set through setIgnore, independently of forced, so a forced update can still carry ignore=true.
  */
 private boolean ignore; //标识是否已忽略更新
  private String fileName;
  private boolean silent;
  /**
   * No setter in this class assigns md5, forceInstall, laterAllowed or neutralButtonEnabled, so
   * within this class they keep their defaults of null and false.
   */
  private String md5;
  private boolean forceInstall;
  private boolean laterAllowed;
  private boolean neutralButtonEnabled;

  public String getFileName() { return fileName; }
  public void setFileName(String fileName) { this.fileName = fileName; }
  public boolean isSilent() { return silent; }
  public void setSilent(boolean silent) { this.silent = silent; }
  public String getMd5() { return md5; }
  public boolean isForceInstall() { return forceInstall; }
  public boolean isLaterAllowed() { return laterAllowed; }
  public boolean isNeutralButtonEnabled() { return neutralButtonEnabled; }

    public void setUpdateContent(String u) {
        this.updateContent = u;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

  public boolean isIgnore() { return ignore; }

  public void setIgnore(boolean ignore) { this.ignore = ignore; }

    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * A version code that was never set reads as 0.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateUrl(String u) {
        this.updateUrl = u;
    }

  public String getTitle() { return title; }

  public boolean isForced() { return forced; }

  public String getUpdateUrl() { return updateUrl; }

  public String getVersionName() { return versionName; }

    public void setVersionCode(int v) {
        this.versionCode = v;
    }

  public void setTitle(String t) { this.title = t; }

    @Override
    public String toString() {
        // The output includes only forced, updateContent, updateUrl, versionCode, versionName and
        // ignore. The title, fileName, silent, md5 and the install and button flags are left out.
        return "Update{" +
                ", forced=" + forced +
                ", updateContent='" + updateContent + '\'' +
                ", updateUrl='" + updateUrl + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", ignore=" + ignore +
                '}';
    }
}
