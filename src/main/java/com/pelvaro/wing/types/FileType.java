package com.pelvaro.wing.types;

import java.util.Arrays;

/**
 * A file type association of a player: its extensions and whether it is the farm default.
 */
public class FileType {
    private String[] extensions;
    private boolean farmDefault;

    public FileType(String[] extensions, boolean farmDefault) {
        this.extensions = extensions;
        this.farmDefault = farmDefault;
    }

    /**
     * Compares a dotted extension, as ".PDF", without regard to case.
     */
    public boolean supportsExtension(String fileext) {
        return Arrays.stream(extensions).anyMatch(fileext::equalsIgnoreCase);
    }

    public boolean isFarmDefault() {
        return farmDefault;
    }
}
