/*
 * Wraps the list of agents returned by a load so it can be passed to onSuccessLoadAgent as one
 * object. Two wrappers are equal when their lists are equal or both are null.
 */
package br.com.cynorel.sendcontact.data;

import com.google.common.base.Objects;

import java.util.List;

public class ListAgent {

    private List<Agent> data;

    public ListAgent(List<Agent> data) {
        this.data = data;
    }

    public List<Agent> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListAgent)) return false;

        ListAgent listAgent = (ListAgent) o;

        // Delegates to List.equals, so equality is element by element and in order. Each element
        // is compared with Agent.equals.
        return getData() != null ? getData().equals(listAgent.getData()) : listAgent.getData() == null;

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
