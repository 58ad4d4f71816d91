/*
 * Maps a Search to its id, boxed as Integer, for use with Guava list transforms.
 */
package br.com.cynorel.savedsearch.source;

import com.google.common.base.Function;

public class ToSearchId implements Function<Search, Integer>{
  @Override
  public Integer apply(Search search) {
    return search.getId();
  }
}
