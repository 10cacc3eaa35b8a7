/*
 * Immutable page position holding the current page and the total page count, with value equality
 * over both fields.
 */
package uz.agrobank.mobile.data.pagin;

public final class Pagination{

	public static final class Companion {

		private Companion() {
			super();
		}

		public Companion(int i) {
			this();
		}
	}

	public final int currentPage;
	public final int totalPages;

	@Override
	public final String toString() {
		return "Pagination(currentPage=" + this.currentPage + ", totalPages=" + this.totalPages + ')';
	}

	@Override
	public final int hashCode() {
		// Combines the fields as currentPage * 31 + totalPages; page 2 of 5 gives 2*31+5 = 67.
		int result = currentPage;
		return (result * 31 + totalPages);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Pagination)) {
			return false;
		} else {
			Pagination pagination = (Pagination)other;
			// Compares currentPage first, then totalPages; both must match.
			if (this.currentPage != pagination.currentPage) {
				return false;
			} else {
				return this.totalPages == pagination.totalPages;
			}
		}
	}

	static {
		// Builds a Companion once at class load and discards it.
		new Pagination.Companion(0);
	}

	public Pagination(int currentPage, int totalPages) {
		super();
		this.currentPage = currentPage;
		this.totalPages = totalPages;
	}
}
