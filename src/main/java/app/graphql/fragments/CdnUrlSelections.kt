/*
 * Defines a selection list that asks for the same cdnUrl field twice at two sizes. The results are
 * told apart only by the strings large and small in the third argument. Because the list lives in
 * a Kotlin object, it is built once on first access and shared by every reader.
 */
package app.graphql.fragments

import app.graphql.ImageParameterKeys
import app.graphql.UriType
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

// Two aliased image URLs ("large" and "small") requested with size arguments.
public object CdnUrlSelections {
    /**
     * Both entries pass the same four argument keys in the same order and differ only in tag and
     * numbers. The large entry is 1024 wide by 768 high, and the small one is 200 wide by 500
     * high. GraphQL rejects two same-named fields with different arguments unless they carry
     * distinct aliases, so large and small must stay different strings.
     */
    val cdnUrlSizedSelections: List<z_2> =
        listOf(
            t_2(
                "cdnUrl",
                v_2.b(UriType.key),
                "large",
                emptyList(),
                listOf(
                    p_2(
                        ImageParameterKeys.heightKey,
                        u0_2.b_2(768),
                    ),
                    p_2(
                        ImageParameterKeys.maxKey,
                        u0_2.b_2(true),
                    ),
                    p_2(
                        ImageParameterKeys.transparentKey,
                        u0_2.b_2(true),
                    ),
                    p_2(
                        ImageParameterKeys.widthKey,
                        u0_2.b_2(1024),
                    ),
                ),
                emptyList(),
            ),
            t_2(
                "cdnUrl",
                v_2.b(UriType.key),
                "small",
                emptyList(),
                listOf(
                    p_2(
                        ImageParameterKeys.heightKey,
                        u0_2.b_2(500),
                    ),
                    p_2(
                        ImageParameterKeys.maxKey,
                        u0_2.b_2(true),
                    ),
                    p_2(
                        ImageParameterKeys.transparentKey,
                        u0_2.b_2(true),
                    ),
                    p_2(
                        ImageParameterKeys.widthKey,
                        u0_2.b_2(200),
                    ),
                ),
                emptyList(),
            ),
        )
}
