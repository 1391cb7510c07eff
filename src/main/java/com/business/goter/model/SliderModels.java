package com.business.goter.model;

/**
 * A banner of the home slider.
 */
public class SliderModels {

    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
