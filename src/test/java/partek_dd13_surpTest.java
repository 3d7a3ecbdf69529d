/*
 * Checks the partek_dd13_surp sketch two ways: launched as a separate JVM, it must exit on its own
 * with code zero and log no exception; run in-process until five frames pass, its counter, player
 * position and pixels must show it played and drew.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import processing.core.PApplet;

public class partek_dd13_surpTest {

	@Test
	public void showEndsItselfWithCodeZero() throws Exception {
		File log = File.createTempFile("show", ".log");
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "partek_dd13_surp").redirectErrorStream(true)
				.redirectOutput(log).start();
		assertTrue(p.waitFor(2, TimeUnit.MINUTES));
		String out = Files.readString(log.toPath());
		assertEquals(out, 0, p.exitValue());
		assertFalse(out, out.contains("Exception"));
	}

	@Test
	public void setupPlaysTheTrackAndDrawDrawsFrames() throws Exception {
		partek_dd13_surp sketch = new partek_dd13_surp();
		PApplet.runSketch(new String[] {"partek_dd13_surp"}, sketch);
		// Polls up to 300 times at 100 ms, about 30 seconds, stopping once five frames are drawn.
		for (int i = 0; i < 300 && sketch.frameCount < 5; i++) {
			Thread.sleep(100);
		}
		sketch.noLoop();
		assertTrue(sketch.counter > 0 && sketch.counter < 320);
		assertTrue(sketch.player.position() > 0);
		boolean drawn = false;
		for (int c : sketch.pixels) {
			// Any pixel other than opaque black counts as drawn.
			drawn |= c != 0xff000000;
		}
		assertTrue(drawn);
	}
}
