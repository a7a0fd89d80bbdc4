/*
 * Lets the Universal Tween Engine animate a TweenObject's position. getValues copies the current
 * x, y or both into the engine's array and returns how many values it filled. setValues writes the
 * interpolated values back. The accessor must be registered with Tween.registerAccessor before any
 * Tween.to on these objects.
 */
package com.galtara.christmas.helper;

import aurelienribon.tweenengine.TweenAccessor;

public class TweenObjectAccessor implements TweenAccessor<TweenObject>{
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public int getValues(TweenObject target, int tweenType, float[] returnValues) {
		int returnVal = 0;
		
		switch(tweenType) {
		case POSITION_X: returnValues[0] = target.getX(); returnVal = 1; break;
		case POSITION_Y: returnValues[0] = target.getY(); returnVal = 1; break;
		case POSITION_XY: returnValues[0] = target.getX();returnValues[1] = target.getY();returnVal = 2; break;
		// Unknown tween types return -1; the assert fires only when the JVM runs with assertions
		// enabled.
		default: assert false; returnVal = -1; break;
		}		
		
		return returnVal;
	}

	public void setValues(TweenObject target, int tweenType, float[] newValues) {
		
		switch(tweenType) {
		case POSITION_X: target.setX(newValues[0]); break;
		case POSITION_Y: target.setY(newValues[0]); break;
		case POSITION_XY: target.setX(newValues[0]); target.setY(newValues[1]); break;
		default: assert false; break;
		}
	}
}
