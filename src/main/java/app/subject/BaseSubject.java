package app.subject;

import n2.e_2;

/**
 * Subclasses are both an n2.b_2 and a v4.b_2 with one item type.
 */
public abstract class BaseSubject<TT> extends n2.b_2<TT> implements v4.b_2<TT>, e_2<TT> {
   
}
