/*
 * Holds a cube of side 200 centred on the origin, and at construction computes one unit normal per
 * face from the face's first three corners; the corner order in faces decides which way each
 * normal points.
 */
package ch03;

class Cube {
	double[][] vertices = {{-100, -100, -100},
			   {100, -100, -100},
			   {100, 100, -100},
			   {-100, 100, -100},
			   {-100, -100, 100},
			   {100, -100, 100},
			   {100, 100, 100},
			   {-100, 100, 100}};
	int[][] faces;
	double[][] normal;
	double[][] fg;
	public Cube() {
		faces = new int[][]{{0, 3, 2, 1},
						    {1, 2, 6, 5},
						    {2, 3, 7, 6},
						    {3, 0, 4, 7},
						    {0, 1, 5, 4},
						    {6, 7, 4, 5}};
		normal();
	}
	public void normal() {
		normal = new double[faces.length][3];
		double[] v1 = new double[3];
		double[] v2 = new double[3];
		for (int i=0; i<faces.length; i++) {
			for (int j=0; j<3; j++) {
				v1[j] = vertices[faces[i][0]][j] - vertices[faces[i][1]][j];
				v2[j] = vertices[faces[i][0]][j] - vertices[faces[i][2]][j];
			}
			// These are the components of v2 × v1 (v1 = P0−P1, v2 = P0−P2). For face 0 this gives
			// (0, 0, 40000), scaled to (0, 0, 1), which points toward the cube's centre; the given
			// windings make all six normals point inward.
			normal[i][0] = v1[2]*v2[1] - v2[2]*v1[1];
			normal[i][1] = v1[0]*v2[2] - v2[0]*v1[2];
			normal[i][2] = v1[1]*v2[0] - v2[1]*v1[0];
			double norm = Math.sqrt(normal[i][0]*normal[i][0]+normal[i][1]*normal[i][1]+normal[i][2]*normal[i][2]);
			for (int j=0; j<3; j++) normal[i][j] /= norm;
		}
	}
}
