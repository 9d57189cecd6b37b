/*
 * Serves Thrift on port 9090 through an empty multiplexed processor; start blocks in serve until
 * stop is called from another thread.
 */
package com.welranix.impl;

import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.server.TSimpleServer;
import org.apache.thrift.transport.TServerSocket;

public class MxRemoteServiceServer {
	private TSimpleServer server;
	public void start() {
		try {
			server = new TSimpleServer(new TSimpleServer.Args(new TServerSocket(9090)).processor(new TMultiplexedProcessor()));
			server.serve();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in setup or serving ends the whole process.
			System.exit(1);
		}
	}
	public void stop() {
		server.stop();
	}
}
