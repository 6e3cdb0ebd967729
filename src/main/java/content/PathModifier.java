/*
 * Lets a content attach itself to a FillContent and transform ShapeData.
 */
package content;

import model.ShapeData;

public interface PathModifier extends ArPhotoNavigationCommand {

    void attachTo(FillContent currentFillContent);
    ShapeData modifyShape(ShapeData shape);
}
