/*
 * Both fields are set once in the constructor and only read after that, so the object never
 * changes. The adapter shows its label.
 */
package com.prirara.effect.photo.editor_apps.model;

/**
 * One item of a bottom menu: its id and its label.
 */
public class BottomMenuModel {

    private int itemId;
    private String label;

    public BottomMenuModel(int itemId, String label) {
        this.itemId = itemId;
        this.label = label;
    }

    public int getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }
}
