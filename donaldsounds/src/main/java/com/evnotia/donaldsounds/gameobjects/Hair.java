/*
 * Draws one strand as a chain of eight segments, each 28 long. The strand's root is the point
 * given to the constructor, and its tip follows the point set by moveHair. Each draw first turns
 * every segment toward a target, working from the tip inward. It then rebuilds the points from the
 * root back out to the tip and paints each segment as a filled line. The colour is fixed per
 * strand, with red and green each from 0.5 to 1 and no blue.
 */
package com.evnotia.donaldsounds.gameobjects;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.evnotia.donaldsounds.helper.LUT;

public class Hair {
	float targetX, targetY;
	float toX, toY;
	int numSegments = 8;
	public float[] xs = new float[numSegments];
	public float[] ys = new float[numSegments];	
	ShapeRenderer shapeRenderer;
	OrthographicCamera guiCam;
	float[] angle = new float[numSegments];
	float segLength = 28;
	float r, g, b;

	public Hair(ShapeRenderer shapeRenderer, OrthographicCamera cam, float rootX, float rootY) {
		this.shapeRenderer = shapeRenderer;
		guiCam = cam;
		// The root sits at the last index and index 0 is the tip; every other point starts at zero
		// until the first draw places it.
		xs[xs.length-1] = rootX;
		ys[ys.length-1] = rootY;
		r = (float) (0.5f + Math.random() * 0.5);
		g = (float) (0.5f + Math.random() * 0.5);
		b = 0.0f;
	}

	public void draw () {
		reachSegment(0, toX, toY);
		for(int i = 1; i < numSegments; i++) {
			reachSegment(i, targetX, targetY);
		}
		// Only the root point is kept as given, and every other point is rebuilt from the root
		// outward, so the chain stays attached however far away the tip's target is.
		for(int i = xs.length-1; i >= 1; i--) {
			positionSegment(i, i-1);
		}
		for(int i = 0; i < xs.length; i++) {
			// Width is (i + 1) * 2, so segments widen from 2 at the tip to 16 at the root.
			drawSegment(xs[i], ys[i], angle[i], (i + 1) * 2);
		}
	}
	
	public void moveHair(float x, float y) {
		toX = x;
		toY = y;
	}
	
	public void drawHair() {
		draw();
	}

	void positionSegment(int a, int b) {
		xs[b] = xs[a] + LUT.cos(angle[a]) * segLength;
		ys[b] = ys[a] + LUT.sin(angle[a]) * segLength;
	}

	// Points segment i at (xin, yin) and sets the target for the next segment
	void reachSegment(int i, float xin, float yin) {
		float dx = xin - xs[i];
		float dy = yin - ys[i];
		angle[i] = (float) Math.atan2(dy, dx);
		targetX = xin - LUT.cos(angle[i]) * segLength;
		targetY = yin - LUT.sin(angle[i]) * segLength;
	}

	void drawSegment(float x, float y, float a, float sw) {
		float rx = x + LUT.cos(a) * segLength;
		float ry = y + LUT.sin(a) * segLength;

		shapeRenderer.setProjectionMatrix(guiCam.combined);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(r, g, b, 1);
		shapeRenderer.rectLine(x, y, rx, ry, sw);
		shapeRenderer.end();
	}


}
