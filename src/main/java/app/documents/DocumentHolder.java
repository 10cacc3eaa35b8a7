/*
 * Holds a RemoteDataSource and a ResponseMapper in public final fields that are set only by the
 * constructor.
 */
package app.documents;

import app.remote.RemoteDataSource;

import app.mapping.ResponseMapper;

public final class DocumentHolder {
   public final RemoteDataSource documentDetails;
   public final ResponseMapper documentSigner;

   public DocumentHolder(RemoteDataSource documentDetails, ResponseMapper documentSigner) {
      this.documentDetails = documentDetails;
      this.documentSigner = documentSigner;
   }
}
