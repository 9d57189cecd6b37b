/*
 * Logs every line read as UTF-8 from port 9091 connections, handled one at a time; start blocks
 * until stop is called.
 */
package com.welranix.main;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class Main {
	private Logger logger = Logger.getLogger(Main.class);
	private ServerSocket server;
	public void start() throws Exception {
		server = new ServerSocket(9091);
		// After stop, accept throws, the catch swallows it, and this check then ends the loop.
		while (!server.isClosed()) {
			try (Scanner in = new Scanner(server.accept().getInputStream(), "UTF-8")) {
				while (in.hasNextLine()) {
					logger.info(in.nextLine());
				}
			} catch (IOException e) {
			}
		}
	}
	public void stop() {
		try {
			server.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
