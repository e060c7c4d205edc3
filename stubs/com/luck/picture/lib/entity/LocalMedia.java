// Stand-in for a picked image: a local file path; no compression is done, so the compressed path is that file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String compressPath;

    public LocalMedia(String path) {
        compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
