package app.sprite;

import core.Dispatcher;
import app.task.Arithmetic;
import app.task.PositionHelper;

import FieldIndexes.IndexLimit;

public final class AnimatedSprite2 extends SpriteBase{
	
	private int BoardConfig;


	@Override
	public final void Layout(final SpriteBase s){
		labels = null;
		super.offsetX = 0;
		super.offsetY = 0;
		super.offsetCount = 3;
		BoardConfig = 0;
		// 1 when the other sprite lies to the right, otherwise -1, so equal positions count as
		// left.
		super.position = Painter.getPosition(s) > Painter.getPosition(this) ? 1 : -1;
		int mx = Painter.getPosition(s),
			my = Strings.getIndex(s);
		// Near means within twice this sprite's size across and twice its extent down. Example: at
		// 100 with size 20, an object at 130 qualifies and the target becomes 110, one size short
		// on the near side.
		if (IndexLimit.isWithin(mx - Painter.getPosition(this)) < (Dispatcher.getSize(this) << 1) &&
				IndexLimit.isWithin(my - Strings.getIndex(this)) < (Arithmetic.getExtent(this) << 1)) {
			// Target a spot beside the other object
			super.targetPosition = Painter.getPosition(this) < mx ? mx - Dispatcher.getSize(this) : mx + Dispatcher.getSize(this);

			cursorImage = 0;
		}
		else {
			// Out of range: targetPosition keeps its previous value.
			cursorImage = 1;
		}
	}


	@Override
	public final void Layout(final GlyphRenderer label){
		labels = label;
		super.offsetX = 0;
		super.offsetY = 0;
		super.offsetCount = 3;
		BoardConfig = 0;
		super.position = PositionHelper.getPosition(label) > Painter.getPosition(this) ? 1 : -1;
		int mx = PositionHelper.getPosition(label),
			my = Strings.getLabelIndex(label);
		if (IndexLimit.isWithin(mx - Painter.getPosition(this)) < (Dispatcher.getSize(this) << 1) &&
				IndexLimit.isWithin(my - Strings.getIndex(this)) < (Arithmetic.getExtent(this) << 1)) {
			// Target a spot beside the other object
			super.targetPosition = Painter.getPosition(this) < mx ? mx - Dispatcher.getSize(this) : mx + Dispatcher.getSize(this);

			cursorImage = 0;
		}
		else {
			cursorImage = 1;
		}
	}
}
