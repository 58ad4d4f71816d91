/*
 * Checked exception that wraps a cause; status() returns 0 for every instance.
 */
package br.com.cynorel.content.http;

public class WebServiceException extends Exception {

    private static final long serialVersionUID = -7985292012524130159L;

    private final Integer status = 0;

    public WebServiceException(Throwable e) {
        super(e);
    }

    public Integer status() {
        return status;
    }
}
