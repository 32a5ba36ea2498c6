/*
 * Draws a wireframe cube in a window. paint takes each of the six faces, rotates its four corners
 * by two fixed angles, drops depth and shifts the result to the canvas centre, then outlines the
 * face. The constructor builds and shows the frame that hosts the canvas.
 */
package ch01;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;

public class DrawCube extends Canvas {
	public int screenW = 600;
	public int screenH = 400;
	
	public DrawCube() {
		setSize(screenW, screenH);
		setBackground(Color.white);
		setForeground(Color.black);
		JFrame f = new JFrame();
		f.setTitle("Graphics Test");
		f.setSize(screenW, screenH);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(this);
		f.pack();
		f.setVisible(true);
	}
	@Override
	public void paint(Graphics g) {
		double[][] vertices = {{-100, -100, -100},
							   {100, -100, -100},
							   {100, 100, -100},
							   {-100, 100, -100},
							   {-100, -100, 100},
							   {100, -100, 100},
							   {100, 100, 100},
							   {-100, 100, 100}};
		int[][] faces = {{0, 1, 2, 3},
					     {1, 5, 6, 2},
					     {2, 6, 7, 3},
					     {3, 7, 4, 0},
					     {0, 4, 5, 1},
					     {6, 7, 4, 5}};
		int[] px = new int[4];  
		int[] py = new int[4];
		for (int i=0; i<6; i++) {
			for (int j=0; j<4; j++) {
				double x = vertices[faces[i][j]][0];
				double y = vertices[faces[i][j]][1];
				double z = vertices[faces[i][j]][2];
				// Rotation of 25 degrees about the vertical axis; combined with beta below, corner
				// (-100,-100,-100) ends at x2 ≈ -132.9, y2 ≈ -110.8.
				double alpha = 25*Math.PI/180;
				double x1 = x*Math.cos(alpha)+z*Math.sin(alpha);
				double y1 = y;
				double z1 = -x*Math.sin(alpha)+z*Math.cos(alpha);
				double beta = -30*Math.PI/180;
				double x2 = x1;
				double y2 = y1*Math.cos(beta)-z1*Math.sin(beta);
				double z2 = y1*Math.sin(beta)+z1*Math.cos(beta);
				
				// Orthographic projection: depth is dropped and the cast truncates toward zero
				// before the centre offset, so the example corner is drawn at (168, 90).
				px[j] = (int)x2+screenW/2;
				py[j] = (int)y2+screenH/2; 
			}
			g.drawPolygon(px, py, 4);
		}
	}
	public static void main(String[] args) {
		new DrawCube();
	}
}
