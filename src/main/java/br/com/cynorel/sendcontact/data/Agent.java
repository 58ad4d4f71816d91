/*
 * Holds one agent's email, name, phone and thumbnail URL, set once in the constructor and exposed
 * only through getters. Equality and hashing cover all four fields, so two agents built from the
 * same values count as the same. Agents reach callers inside a ListAgent through
 * SendContactCallback.onSuccessLoadAgent.
 */
package br.com.cynorel.sendcontact.data;

import com.google.common.base.Objects;

public class Agent {

    private String email;

    private String name;

    private String phone;

    private String thumbUrl;

    public Agent(String email, String name, String phone, String thumbUrl) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Returns email of the object.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Returns name of the object.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns phone of the object.
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Returns thumbUrl of the object.
     */
    public String getThumbUrl() {
        return thumbUrl;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal agents always hash alike;
        // Guava's Objects.hashCode accepts null fields.
        return Objects.hashCode(email, name, phone, thumbUrl);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass of Agent
        // never equals a plain Agent.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Agent other = (Agent) obj;
        return Objects.equal(this.email, other.email) &&
                Objects.equal(this.name, other.name) &&
                Objects.equal(this.phone, other.phone) &&
                Objects.equal(this.thumbUrl, other.thumbUrl);
    }
}
