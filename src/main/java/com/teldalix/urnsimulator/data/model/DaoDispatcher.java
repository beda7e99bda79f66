/*
 * Turns one Function1 into one of two DAO helper calls, chosen by the kind fixed at construction.
 * The owner must be the matching DAO, and the argument must be a LongSparseArray.
 */
package com.teldalix.urnsimulator.data.model;

import kotlin.jvm.functions.Function1;

import androidx.collection.LongSparseArray;

// Forwards the call to the DAO selected by kind.
public final class DaoDispatcher implements Function1 {
	public final int kind;
	public final Object owner;
	public DaoDispatcher(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1) {
		switch (this.kind) {
			case 0:
				return CandidateDao_Impl.fetchViceRelationsBridge((CandidateDao_Impl) this.owner, (LongSparseArray) p1);
			// Any kind other than 0 lands here and casts owner to ElectionDao_Impl.
			default:
				return ElectionDao_Impl.runFetchCandidates((ElectionDao_Impl) this.owner, (LongSparseArray) p1);
		}
	}
}
