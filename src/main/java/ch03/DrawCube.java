/*
 * Shows a cube that the user turns by dragging the mouse, drawing only faces turned toward the
 * viewer, each shaded by how squarely it faces them. Presses and drags update the shared angles
 * phi and theta and the last pointer position, then request a repaint. paint hands the Cube to
 * backFaceCulling, which clears the canvas and projects corners and normals through viewOrtho with
 * the current angles.
 */
package ch03;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class DrawCube extends Canvas implements MouseListener, MouseMotionListener {
	public int screenW = 600;
	public int screenH = 400;
	/**
	 * Tilt about the x axis in radians; phi turns about the vertical axis. A drag changes both by
	 * one degree per pixel.
	 */
	double theta = 30*Math.PI/180;
	double phi = -25*Math.PI/180;
	/**
	 * Pointer position at the last press or drag, from which each drag step is measured.
	 */
	double px = 0;
	double py = 0;
	double[] vp = new double[]{0, 0, 8000}; // pZ = 8000
	double[] o = new double[]{screenW/2, screenH/2}; // screen offset
	Cube shape;
	BufferedImage buffer;
	Graphics fg;
	Graphics bg;
	double[][] depthBuffer = new double[screenH][screenW];
	
	public double clip(double x, double lb, double ub) {
		if (x < lb) return lb;
		if (x > ub) return ub;
		return x;
	}
	public double[] viewOrtho(double[] v) {
		double x = v[0];
		double y = v[1];
		double z = v[2];
		double alpha = phi;
		double x1 = x*Math.cos(alpha)+z*Math.sin(alpha);
		double y1 = y;
		double z1 = -x*Math.sin(alpha)+z*Math.cos(alpha);
		double beta = theta;
		double x2 = x1;
		double y2 = y1*Math.cos(beta)-z1*Math.sin(beta);
		double z2 = y1*Math.sin(beta)+z1*Math.cos(beta);
		// y is negated because screen y grows downward; z2 is kept so callers can use depth.
		return new double[]{x2+o[0], -y2+o[1], z2};
	}
	public double[] viewPerspective(double[] v) {
		double x = v[0];
		double y = v[1];
		double z = v[2];
		double alpha = phi;
		double x1 = x*Math.cos(alpha)+z*Math.sin(alpha);
		double y1 = y;
		double z1 = -x*Math.sin(alpha)+z*Math.cos(alpha);
		double beta = theta;
		double x2 = x1;
		double y2 = y1*Math.cos(beta)-z1*Math.sin(beta);
		double z2 = y1*Math.sin(beta)+z1*Math.cos(beta);
		// Points with positive z2 are enlarged: z2 = 100 scales by 1/0.75 ≈ 1.33. The divisor
		// reaches zero at z2 = 400, beyond this cube's largest distance from the origin, about
		// 173.
		return new double[]{x2/(1-z2/400)+o[0], -y2/(1-z2/400)+o[1], z2};
	}
	public void backFaceCulling(Graphics g, Cube shape) {
		g.setColor(Color.white);
		g.fillRect(0, 0, screenW, screenH);
		double[] p = new double[3];
		for (int i=0; i<shape.faces.length; i++) {
			int[] px = new int[shape.faces[i].length];
			int[] py = new int[shape.faces[i].length];
			for (int j=0; j<shape.faces[i].length; j++) {
				// After the loop, p keeps the last projected corner, which serves as the face's
				// position in the viewer vector.
				p = viewOrtho(shape.vertices[shape.faces[i][j]]);
				px[j] = (int)p[0];
				py[j] = (int)p[1];
				
			}
			double[] n = viewOrtho(shape.normal[i]);
			// viewOrtho added the screen offset to the rotated normal, so it is subtracted again
			// to leave a direction, with y mirrored like the corners.
			double[] nv = {n[0]-o[0], n[1]-o[1], n[2]};
			double[] vv = {p[0]-vp[0], p[1]-vp[1], p[2]-vp[2]};
			// The normals point inward and vv runs from the viewer to the face, so dot ≥ 0 means
			// the face's outer side faces the viewer. vv's z is near −8000 and dominates, so a
			// face squarely toward the viewer gives dot/8000 near 1 and a colour of about (251,
			// 63, 165).
			double dot = nv[0]*vv[0]+nv[1]*vv[1]+nv[2]*vv[2];
			Color c = new Color((int)clip(dot/vp[2]*255, 0, 255), (int)clip(dot/vp[2]*64, 0, 255), (int)clip(dot/vp[2]*168, 0, 255));
			// only faces turned towards the viewer are drawn
			if (dot >= 0) {
				g.setColor(c);
				g.fillPolygon(px, py, shape.faces[i].length);
				g.setColor(Color.black);
				g.drawPolygon(px, py, shape.faces[i].length);
			}
		}
	}
	public DrawCube() {
		setSize(screenW, screenH);
		JFrame f = new JFrame();
		f.setTitle("Graphics Test");
		f.setSize(screenW, screenH);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.add(this);
		f.pack();
		addMouseListener(this);
		addMouseMotionListener(this);
		// createImage returns an image only once the frame is displayable, which pack has just
		// made it.
		buffer = (BufferedImage) f.createImage(screenW, screenH);
		fg = getGraphics();
		bg = buffer.getGraphics();
		f.setVisible(true);
		shape = new Cube();
		fg.clearRect(0, 0, screenW, screenW);
		fg.drawImage(buffer, 0, 0, null);
	}
	@Override
	public void paint(Graphics g) {
		backFaceCulling(g, shape);
	}
	public static void main(String[] args) {
		new DrawCube();
	}
	@Override
	public void mouseDragged(MouseEvent e) {
		Point p = e.getPoint();
		// One degree per pixel: a drag 10 pixels to the right adds 10° to phi.
		phi += (p.x-px)*Math.PI/180;
		theta += (p.y-py)*Math.PI/180;
		px = p.x;
		py = p.y;
		repaint();
		fg.drawImage(buffer, 0, 0, null);
	}
	@Override
	public void mouseMoved(MouseEvent e) {}
	@Override
	public void mouseClicked(MouseEvent e) {}
	@Override
	public void mousePressed(MouseEvent e) {
		// Sets the start point so the first drag step is measured from the press and not from an
		// older position.
		px = e.getX();
		py = e.getY();
	}
	@Override
	public void mouseReleased(MouseEvent e) {}
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}
}
