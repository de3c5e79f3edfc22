/*
 * Holds one media item's name, MediaType, path, size and selected flag. Name, type and path are
 * fixed once constructed, while size and selection can be changed later through their setters,
 * which the constructor also uses to set the starting values.
 */
package com.avast.android.genericbackup.backup;

import com.avast.commandresult.MediaType;

public class ErrorRecord {
    private String name;
    private MediaType type;
    private String path;
    private long size;
    private boolean selected;

    public ErrorRecord(String name, MediaType type, String path, long size, boolean selected) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.setSize(size);
        this.setSelected(selected);
    }

    public String getName() {
        return name;
    }

    public MediaType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
