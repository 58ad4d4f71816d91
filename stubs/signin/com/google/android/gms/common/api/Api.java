/*
 * Stand-in for com.google.android.gms.common.api.Api (replaces the class of play-services-basement,
 * whose constructor needs the Play services client builders). Just a named API with its options
 * type; the ApiOptions interfaces are the same as the library's.
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public interface ApiOptions {

        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }

        interface Optional extends HasOptions, NotRequiredOptions {
        }
    }
}
