package faq.mapper

/** Maps an FAQ to its block's view state; the charging station screen holds it for its help section. */
class FaqToFaqBlockViewStateMapper
