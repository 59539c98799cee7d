/*
 * One sketch section: its name and the list of picture asset paths; getList returns the stored
 * list object itself.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model;

import java.util.ArrayList;

public class DataModel {
    String name;
    ArrayList<String> list;

    public DataModel(String name, ArrayList<String> list) {
        this.name = name;
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getList() {
        return list;
    }
}
