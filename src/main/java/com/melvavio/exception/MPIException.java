/*
 * Unchecked exception carrying a message, a cause or both, so callers need not declare it.
 */
package com.melvavio.exception;

public class MPIException extends RuntimeException {

	private static final long serialVersionUID = -6947666243476697869L;

	/**
	 * Uses a fixed default message when no detail is given.
	 */
	public MPIException() {
		super("MPI插件异常");
	}

	public MPIException(String e) {
		super(e);
	}
	
	public MPIException(Throwable e) {
		super(e);
	}

	public MPIException(String er, Throwable e) {
		super(er, e);
	}
}
