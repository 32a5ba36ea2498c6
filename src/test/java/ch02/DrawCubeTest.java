/*
 * Paints the second cube into a white 600 by 400 image and checks each of its eight corners for a
 * black pixel. Corners are turned about two axes as in the first chapter, then divided by a depth
 * factor before being centred.
 */
package ch02;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class DrawCubeTest {
	@Test
	void cornersStandAtTheirPerspectivePlaces() {
		DrawCube cube = new DrawCube();
		BufferedImage img = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 600, 400);
		g.setColor(Color.black);
		cube.paint(g);
		// Disposing the window that holds the component keeps the test from leaving a frame open.
		SwingUtilities.getWindowAncestor(cube).dispose();
		double a = Math.toRadians(25), b = Math.toRadians(30);
		for (int i=0; i<8; i++) {
			double x = (i&1)==0 ? -50 : 50, y = (i&2)==0 ? -50 : 50, z = (i&4)==0 ? -50 : 50;
			double x1 = x*Math.cos(a)+z*Math.sin(a);
			double z1 = -x*Math.sin(a)+z*Math.cos(a);
			double y2 = y*Math.cos(b)-z1*Math.sin(b);
			double z2 = y*Math.sin(b)+z1*Math.cos(b);
			// The divisor 1+0.003*z2 pulls far corners toward the centre: at z2 = 100 it is 1.3,
			// so x1 = 65 maps to 50.
			int px = (int)(x1/(1+0.003*z2))+300, py = (int)(y2/(1+0.003*z2))+200;
			assertEquals(Color.black.getRGB(), img.getRGB(px, py), "corner "+i);
		}
	}
}
