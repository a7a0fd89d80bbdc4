/*
 * Holds one object from a hidden-object level: its texture, a sprite prepared from the configured
 * placement, an unrotated hit rectangle, and flags that a screen reads and changes as the object
 * is found. x and y go to fields inherited from TweenObject. The sprite and the rectangle each
 * take their own copy of the position at construction.
 */
package com.jalnetor.game.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class HiddenObject extends TweenObject {
    
    Texture texture;
    Sprite sprite;
    Rectangle rectangle;
    int width;
    int height;
    int rotation;
    int alpha;
    boolean distraction;
    /**
     * New objects start alive and countable.
     */
    boolean isAlive = true;
    boolean isCountable = true;
    /**
     * Slot target coordinates, which the screen sets each frame and reads when a flight tween
     * starts; both are 0 until first set.
     */
    float containerX;
    float containerY;
    
    public HiddenObject(Texture tex, int x, int y,
                        int width, int height, int rotation, int alpha, boolean distraction){
        this.texture = tex;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.alpha = alpha;
        this.distraction = distraction;
        
        // Drawn at the configured size, turned by rotation degrees about its centre
        sprite = new Sprite(texture,0,0,texture.getWidth(),texture.getHeight());
        sprite.setPosition(x,y);
        sprite.setSize(width,height);
        sprite.setOriginCenter();
        sprite.setRotation(rotation);
        // Alpha is a percentage: 50 becomes an opacity of 0.5, and 100 is fully opaque.
        sprite.setColor(1,1,1,alpha/100f);
        
        // The hit area uses the configured width and height, like the sprite, but is never turned.
        rectangle = new Rectangle(x,y,width,height);
    }
    
    public Texture getTexture(){
        return this.texture;
    }
    
    public int getWidth(){
        return this.width;
    }
    
    public int getHeight(){
        return this.height;
    }
    
    public int getRotation(){
        return this.rotation;
    }
    
    public int getAlpha(){
        return this.alpha;
    }
    
    public void setContainerX(float x){
        containerX = x;
    }
    
    public void setContainerY(float y){
        containerY = y;
    }
    
    public float getContainerX(){
        return containerX;
    }
    
    public float getContainerY(){
        return containerY;
    }
    
    public boolean isAlive(){
        return isAlive;
    }
    
    public void setAlive(boolean value){
        isAlive = value;
    }
    
    public boolean isCountable(){
        return isCountable;
    }
    
    public void setCountable(boolean value){
        isCountable = value;
    }
    
    public Rectangle getRectangle(){
        return rectangle;
    }
    
    public Sprite getSprite(){
        return sprite;
    }
    
    public boolean isDistraction(){
        return distraction;
    }
}
