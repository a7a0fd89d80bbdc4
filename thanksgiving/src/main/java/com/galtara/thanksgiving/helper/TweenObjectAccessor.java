/*
 * Lets the tween engine read and write an object's x, y or both through the three type codes.
 */
package com.galtara.thanksgiving.helper;

import aurelienribon.tweenengine.TweenAccessor;

public class TweenObjectAccessor implements TweenAccessor<TweenObject>{
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	
	@Override
	public int getValues(TweenObject obj, int type, float[] returnValues){
		// Copies the requested coordinates into returnValues and returns how many were written, 1
		// or 2.
		switch(type){
			case POSITION_X:
				returnValues[0] = obj.getX();
				return 1;
			case POSITION_Y:
				returnValues[0] = obj.getY();
				return 1;
			case POSITION_XY:
				returnValues[0] = obj.getX();
				returnValues[1] = obj.getY();
				return 2;
			// An unknown type fails the assertion when assertions are enabled. Otherwise it
			// returns -1 and writes nothing.
			default:
				assert false;
				return -1;
		}
	}
	
	@Override
	public void setValues(TweenObject obj, int type, float[] newValues){
		// Uses the same type codes as getValues, reading x from index 0 and y from index 1 for
		// POSITION_XY.
		switch(type){
			case POSITION_X:
				obj.setX(newValues[0]);
				break;
			case POSITION_Y:
				obj.setY(newValues[0]);
				break;
			case POSITION_XY:
				obj.setX(newValues[0]);
				obj.setY(newValues[1]);
				break;
			default:
				assert false;
				break;
		}
	}
}
