/*
 * Lets the tween engine read and write a TweenObject's position, one or both coordinates depending
 * on the tween type.
 */
package com.jalnetor.game.helper;

import aurelienribon.tweenengine.TweenAccessor;

public class TweenObjectAccessor implements TweenAccessor<TweenObject> {
    
    public static final int POSITION_X = 1;
    public static final int POSITION_Y = 2;
    public static final int POSITION_XY = 3;
    
    @Override
    public int getValues(TweenObject target, int tweenType, float[] returnValues) {
        // The return value tells the engine how many slots of returnValues were filled: 1 for a
        // single axis, 2 for POSITION_XY.
        switch(tweenType){
            case POSITION_X:
                returnValues[0] = target.getX();
                return 1;
            case POSITION_Y:
                returnValues[0] = target.getY();
                return 1;
            case POSITION_XY:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;
            default:
                assert false;
                return -1;
        }
    }
    
    @Override
    public void setValues(TweenObject target, int tweenType, float[] newValues) {
        // newValues use the same order as getValues, with x in slot 0 and y in slot 1.
        switch(tweenType){
            case POSITION_X:
                target.setX(newValues[0]);
                break;
            case POSITION_Y:
                target.setY(newValues[0]);
                break;
            case POSITION_XY:
                target.setX(newValues[0]);
                target.setY(newValues[1]);
                break;
            default:
                assert false;
         }
    }
   
}
