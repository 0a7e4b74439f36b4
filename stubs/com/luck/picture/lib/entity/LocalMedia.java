/* Stand-in for PictureSelector's LocalMedia (library not served): one picked item and its paths. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only four fields; the library's LocalMedia also holds path, mime type, size.
 */
public class LocalMedia implements Serializable {
    private String originalPath, cutPath, compressPath, fileName;

    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String p) { originalPath = p; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String p) { cutPath = p; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String p) { compressPath = p; }
    public String getFileName() { return fileName; }
    public void setFileName(String n) { fileName = n; }
}
