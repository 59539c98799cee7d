/*
 * Holds one AI style entry: an int name, a model string and an int image, set in the constructor
 * and only read through getters here.
 */
package com.jaltenix.aidrawsketch.aipaint.drawingtoimages.sketchbook.model;

public class AiCategoryModel {
    int name;
    String model;
    int image;

    public AiCategoryModel(int name, String model, int image) {
        this.name = name;
        this.model = model;
        this.image = image;
    }

    public int getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public int getImage() {
        return image;
    }
}
