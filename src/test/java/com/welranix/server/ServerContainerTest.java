/*
 * Starts a ServerContainer, checks that port 9090 accepts and that a line sent to 9091 appears on
 * standard output, then stops it and expects both ports refused.
 */
package com.welranix.server;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.Test;

public class ServerContainerTest {
	@Test
	public void startsLogsAndStops() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Captures standard output so the logged line can be searched.
		System.setOut(new PrintStream(log));
		ServerContainer ss = new ServerContainer();
		ss.start();
		Thread.sleep(1000);
		new Socket("localhost", 9090).close();
		Socket client = new Socket("localhost", 9091);
		client.getOutputStream().write("note 42\n".getBytes());
		client.close();
		Thread.sleep(500);
		assertTrue(log.toString().contains("note 42"));
		ss.stop();
		Thread.sleep(500);
		// A successful connection reaches fail; ConnectException is the expected outcome.
		for (int port : new int[] {9090, 9091}) {
			try {
				new Socket("localhost", port).close();
				fail();
			} catch (ConnectException e) {
			}
		}
	}
}
