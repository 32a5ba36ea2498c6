/*
 * Checks every one of the six face normals: unit length, at right angles to each edge of its face,
 * and a four-corner sum of -400.
 */
package ch03;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CubeTest {
	@Test
	void normalsAreUnitAndAtRightAnglesToTheirFacesAllOnOneSide() {
		Cube c = new Cube();
		for (int i=0; i<6; i++) {
			double[] n = c.normal[i];
			assertEquals(1, n[0]*n[0]+n[1]*n[1]+n[2]*n[2], 1e-12);
			double side = 0;
			for (int k=0; k<4; k++) {
				double[] a = c.vertices[c.faces[i][k]], b = c.vertices[c.faces[i][(k+1)%4]];
				assertEquals(0, n[0]*(b[0]-a[0])+n[1]*(b[1]-a[1])+n[2]*(b[2]-a[2]), 1e-9);
				side += n[0]*a[0]+n[1]*a[1]+n[2]*a[2];
			}
			// Because the normal is at right angles to the edges, all four corners share one dot
			// product, so each is -100 and the normal points toward the origin.
			assertEquals(-400, side, 1e-9, "face "+i);
		}
	}
}
