package app.graphql

// The schema's enums under the other names that the GraphQL code gives them: each stands for the
// enum that the tree holds (the schema name is the one its EnumType carries).
typealias AvailabilityState = AvailabilityState2
typealias CoolbluesChoiceContentType = ChoiceContentType
typealias CoolbluesChoiceContentType2 = ChoiceContentType
typealias ChoiceContentType2 = ChoiceContentType
typealias EnergyLabelType = EnergyLabelShortText
typealias PromoIconType = SearchPromoIconType
typealias ProductChoiceContentKind = ChoiceContentType
typealias ShortTextType = EnergyLabelShortText
