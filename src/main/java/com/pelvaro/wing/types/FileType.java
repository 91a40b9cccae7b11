package com.pelvaro.wing.types;

/**
 * One file type association of a player application: its extensions and whether it is the farm
 * default for them.
 */
public class FileType {
    private String[] extensions;
    private boolean farmDefault;

    public FileType(String[] extensions, boolean farmDefault) {
        this.extensions = extensions;
        this.farmDefault = farmDefault;
    }

    /**
     * Whether the dotted extension, as ".PDF", is one of these, without regard to case.
     */
    public boolean supportsExtension(String fileext) {
        for (int i = 0; i < extensions.length; i++) {
            if (extensions[i].equalsIgnoreCase(fileext)) {
                return true;
            }
        }
        return false;
    }

    public boolean isFarmDefault() {
        return farmDefault;
    }
}
