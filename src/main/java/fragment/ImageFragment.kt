package fragment

/** The Image fragment's data (`fragment Image on Image { cdnUrl }`) under the name that its queries give it. */
typealias ImageFragment = app.product.graphql.Image
