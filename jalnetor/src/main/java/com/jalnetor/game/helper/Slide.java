/*
 * A slide position plus a caption and a texture that is either loaded at construction or deferred
 * by keeping its file name.
 */
package com.jalnetor.game.helper;

import com.badlogic.gdx.graphics.Texture;

public class Slide extends TweenObject {
    
    private Texture texture;
    String text;
    String filename;
    
    //Adds support for only loading textures when needed
    public Slide(String file, boolean load){
        if(load){
            texture = new Texture(file);
        }else{
            filename = file;
        }
    }
    
    /**
     * Only slides created with load false keep a file name, so this is meant for deferred slides.
     */
    public void loadTexture(){
        texture = new Texture(filename);
    }
    
    public Texture getTexture(){
        return texture;
    }
    
    public void setText(String text){
        this.text = text;
    }
    
    public String getText(){
        return text;
    }
}
