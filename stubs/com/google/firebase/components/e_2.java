// Stand-in for the Firebase components SDK's container (not served): what a factory reads from.
package com.google.firebase.components;

import java.util.Set;

public interface e_2 {

  /** The one instance of the given type. */
  <T> T a(Class<T> type);

  /** Every instance registered into the set of the given type. */
  <T> Set<T> b(Class<T> type);
}
