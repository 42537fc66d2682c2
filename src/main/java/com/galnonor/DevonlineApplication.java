/*
 * Starts the Spring Boot application; component scanning from this package finds the persistence
 * and web classes beneath it.
 */
package com.galnonor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 程序入口
 */
@SpringBootApplication
public class DevonlineApplication {

	public static void main(String[] args) {
		SpringApplication.run(DevonlineApplication.class, args);
	}
}
