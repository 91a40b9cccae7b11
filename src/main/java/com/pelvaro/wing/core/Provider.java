/*
 * Declares a component that answers a query, in the caller's context, with the matching resources
 * and a status.
 */
package com.pelvaro.wing.core;

import com.pelvaro.wing.AccessTokenException;
import com.pelvaro.wing.Component;
import com.pelvaro.wing.SourceIOException;

/**
 * A source of resources.
 */
public interface Provider extends Component {
    QueryResult findResources(Query query, Context context) throws AccessTokenException, SourceIOException;
}
