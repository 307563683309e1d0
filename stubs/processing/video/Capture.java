// Stands in for Processing's camera: films the image file named by -Dcamera.
package processing.video;

import processing.core.PApplet;
import processing.core.PImage;

public class Capture extends PImage {
	public Capture(PApplet parent, int width, int height, int frameRate) {
		super(width, height);
		this.parent = parent;
		parent.registerMethod("pre", this);
	}
	
	/**
	 * Calls captureEvent every frame; real Capture calls it only on new frames.
	 */
	public void pre() throws Exception {
		parent.getClass().getMethod("captureEvent", Capture.class).invoke(parent, this);
	}
	
	public void read() {
		PImage frame = parent.loadImage(System.getProperty("camera"));
		frame.resize(width, height);
		pixels = frame.pixels;
	}
}
