/*
 * Drives the third cube through painting and simulated mouse drags. Painting tests count fill
 * shades and sample known pixels after forcing phi and theta to zero, and the drag test checks how
 * phi and theta change.
 */
package ch03;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DrawCubeTest {
	/**
	 * JUnit builds a new test instance per test, so each test starts from a freshly constructed
	 * cube.
	 */
	DrawCube cube = new DrawCube();

	@AfterEach
	void dispose() {
		SwingUtilities.getWindowAncestor(cube).dispose();
	}
	BufferedImage paint() {
		BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		// The image is not cleared first, so untouched pixels stay black, which is why black is
		// discarded as background when shades are counted.
		cube.paint(img.getGraphics());
		return img;
	}
	@Test
	void threeFacesAreFilledEachInItsOwnShade() {
		BufferedImage img = paint();
		Set<Integer> shades = new HashSet<>();
		for (int y=0; y<400; y++)
			for (int x=0; x<600; x++) shades.add(img.getRGB(x, y));
		shades.remove(Color.white.getRGB());
		shades.remove(Color.black.getRGB());
		assertEquals(3, shades.size());
	}
	@Test
	void frontFaceFillsTheCentreInItsShade() {
		cube.phi = 0;
		cube.theta = 0;
		BufferedImage img = paint();
		// The base colour (255,64,168) is scaled by 7900/8000 and truncated, giving (251,63,165).
		double s = (8000-100)/8000.0;
		int shade = new Color((int)(s*255), (int)(s*64), (int)(s*168)).getRGB();
		// The centre plus four points 95 pixels out along each diagonal should all be inside the
		// front face.
		int[][] points = {{300, 200}, {205, 105}, {395, 105}, {205, 295}, {395, 295}};
		for (int[] p : points) assertEquals(shade, img.getRGB(p[0], p[1]));
	}
	void mouse(int id, int x, int y) {
		cube.dispatchEvent(new MouseEvent(cube, id, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}
	@Test
	void dragTurnsByItsOwnMotionOnly() {
		double phi = cube.phi, theta = cube.theta;
		int[][] starts = {{300, 200}, {120, 340}};
		for (int[] s : starts) {
			mouse(MouseEvent.MOUSE_PRESSED, s[0], s[1]);
			mouse(MouseEvent.MOUSE_DRAGGED, s[0]+4, s[1]+2);
			mouse(MouseEvent.MOUSE_DRAGGED, s[0]+10, s[1]+5);
			// Each drag moves 10 pixels across and 5 down, and the expected turn is one degree per
			// pixel whatever the starting point; the second start shows the new press does not
			// carry over the previous drag.
			phi += Math.toRadians(10);
			theta += Math.toRadians(5);
			assertEquals(phi, cube.phi, 1e-9);
			assertEquals(theta, cube.theta, 1e-9);
		}
	}
}
