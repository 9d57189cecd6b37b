/*
 * Starts two services side by side and stops them when the JVM exits. The constructor loads log4j
 * settings, start runs Main and MxRemoteServiceServer each on its own thread, and a shutdown hook
 * calls stop, which stops Main before the server. stop depends on fields that start sets.
 */
package com.welranix.server;

import com.welranix.impl.MxRemoteServiceServer;
import com.welranix.main.Main;

import org.apache.log4j.PropertyConfigurator;

public class ServerContainer {
	private Main main;
	private MxRemoteServiceServer serv;
	public ServerContainer() {
		PropertyConfigurator.configure("config/log4j.properties");
	}
	public void start() throws InterruptedException {
		main = new Main();
		serv = new MxRemoteServiceServer();
		Thread t1 = new Thread(new Runnable() {				
			@Override
			public void run() {
				try {
					main.start();
				} catch (Exception e) {
					e.printStackTrace();
					// A failure in Main ends the whole JVM, which also runs the shutdown hook.
					System.exit(1);
				}
			}
		});
		Thread t2 = new Thread(new Runnable() {			
			@Override
			public void run() {
				serv.start();				
			}
		});
		// start returns right after launching both threads and does not wait for them.
		t1.start();
		t2.start();
	}
	public void stop() {
		System.out.println("=====停止通知服务=====");
		main.stop();
		System.out.println("=====停止thrift服务=====");
		serv.stop();
	}

	public static void main(String[] args) throws InterruptedException {
		final ServerContainer ss = new ServerContainer();
		ss.start();
		// The hook is added only after start, so stop sees both fields set.
		Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
			@Override
			public void run() {
				ss.stop();
			}
		}));
		
	}
}
